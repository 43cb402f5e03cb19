package android.databinding;

/**
 * 数据绑定组件。所有绑定适配器都是静态方法，所以这里不需要任何 getter；
 * 各个 Binding 类的 bind/inflate 与 DataBinderMapper 只把它作为参数类型传递。
 */
public interface DataBindingComponent {
}
