package me.archangel.mvvmframe.binding.command;

/**
 * 返回值为T的绑定
 * true：执行命令
 * false：不执行命令
 *
 */
public interface BindingFunction<T> {
    /**
     * BindingCommand asks this before every execution, ahead of the action.
     */
    T call();
}
