// Stand-in for fastjson's JSONField annotation (FieldInfo names it FieldAnnotation in package
// unnamed): a field's date format and the other names it is read under.
package unnamed;

public @interface FieldAnnotation {
    String format() default "";

    String[] alternateNames() default {};
}
