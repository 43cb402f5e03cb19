/*
 * Callback with no argument and no result, run by the no-argument BindingCommand.execute.
 */
package me.archangel.mvvmframe.binding.command;

/**
 * 无参数响应绑定
 */
public interface BindingAction {
    void call();
}
