// Stand-in for mvvmhabit's BaseModel under the renamed name c_2 some repositories extend.
package me.goldze.mvvmhabit.base;

public class c_2 extends BaseModel {
}
