/*
 * Binding adapters for EditText: one keeps the soft keyboard's action key on multi-line fields,
 * and the other sends the search key, the done key or a hardware enter press to a BindingCommand.
 */
package me.archangel.mvvmframe.binding.viewadapter.edittext;

import android.databinding.BindingAdapter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * EditText 绑定适配器
 */
public class ViewAdapter {

    /**
     * 多行输入框也显示软键盘的动作键(如"下一项")。
     * 输入法只在没有多行标志时显示动作键，所以这里只对输入法去掉多行标志(其余输入类型保留)，
     * 输入框本身的多行换行显示不变；"下一项"由 TextView 默认处理，把焦点移到下一个输入框。
     *
     * @param editText  输入框
     * @param imeOption EditorInfo.IME_ACTION_*
     */
    @BindingAdapter(value = {"multilineImeOption"}, requireAll = false)
    public static void setMultilineImeOption(EditText editText, int imeOption) {
        editText.setImeOptions(imeOption);
        // Only the multi-line flag is cleared, so other flags such as cap-sentences stay. Unlike
        // setInputType, setRawInputType does not switch the view to a single-line layout.
        editText.setRawInputType(editText.getInputType() & ~InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    /**
     * 软键盘的搜索/完成键执行命令
     *
     * @param editText 输入框
     * @param command  要执行的命令，为 null 时不处理
     */
    @BindingAdapter(value = {"onEditorAction"}, requireAll = false)
    public static void onEditorAction(EditText editText, final BindingCommand command) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware enter key arrives as IME_NULL with a key-down event.
                boolean enterKey = actionId == EditorInfo.IME_NULL && event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                // Returning true marks the action as consumed, even when command is null. Any
                // other action returns false, so TextView's default handling, such as moving focus
                // on "next", still runs; an enter key-up also returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enterKey) {
                    if (command != null) {
                        command.execute();
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
