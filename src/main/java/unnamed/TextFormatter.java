package unnamed;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 文本格式化接口
 */
public interface TextFormatter {

    /**
     * 获取输入文本的格式化过滤器
     */
    InputFilter[] getInputFilter();

    /**
     * 格式化文本
     * @param editText 输入的文本框
     * @param textWatcher textWatcher
     * @param start 格式化开始位置
     * @param before before
     * @param count 输入的字符长度
     */
    void format(EditText editText, TextWatcher textWatcher, int start, int before, int count);

    /**
     * 设置文本格式
     * @param format
     */
    void setTextFormat(String format);

    /**
     * 获取可输入字符
     */
    String getAllowableCharacters();
}
