/*
 * Callback taking one value, run by BindingCommand.execute(T) with the caller's argument.
 */
package me.archangel.mvvmframe.binding.command;

/**
 * 带有参数的响应绑定
 *
 */
public interface BindingConsumer<T> {
    void call(T t);
}
