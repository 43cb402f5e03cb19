/*
 * Contract for spinner items: getKey supplies the text that is shown and getValue the code behind
 * it.
 */
package me.archangel.mvvmframe.binding.viewadapter.spinner;

/**
 * 下拉列表的数据项：key 为显示的文字，value 为对应的值(编码)
 */
public interface IKeyAndValue {
    String getKey();

    String getValue();
}
