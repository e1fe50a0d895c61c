// Stand-in for androidx.databinding's DataBindingComponent (data-binding runtime, not served): the
// generated one holds instance binding adapters; this app's adapters are all static.
package androidx.databinding;

public interface DataBindingComponent {}
