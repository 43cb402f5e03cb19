/*
 * Wraps a view callback so that a bound view can invoke it, either with no argument through a
 * BindingAction or with one value through a BindingConsumer. Either kind can be gated by a Boolean
 * check. Each constructor fills only one of the two callbacks, so only the matching execute
 * overload does anything, and the other returns silently.
 */
package me.archangel.mvvmframe.binding.command;

/**
 * 绑定命令
 */
public class BindingCommand<T> {

    private BindingAction execute;//无参数响应绑定

    private BindingConsumer<T> consumer;//有参绑定

    private BindingFunction<Boolean> canExecute0;//返回值为Boolean绑定

    /**
     * @param execute 执行命令
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }


    /**
     * 可以选择执行或不执行命令
     *
     * @param execute     执行命令
     * @param canExecute0 判断是否执行
     */
    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    public BindingCommand(BindingConsumer<T> execute, BindingFunction<Boolean> canExecute0) {
        this.consumer = execute;
        this.canExecute0 = canExecute0;
    }


    /**
     * 执行命令
     */
    public void execute() {
        // The check runs on each call rather than once at construction, so it reflects the state
        // at the moment the view fires.
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    /**
     * 执行命令
     */
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    /**
     * 返回值是boolean
     * true为执行
     * false为不执行
     */
    private boolean canExecute0() {
        // With no check supplied, the command always runs.
        if (canExecute0 == null) {
            return true;
        }
        // If the check returns null, unboxing it throws a NullPointerException.
        return canExecute0.call();
    }
}
