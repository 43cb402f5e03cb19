/*
 * Shows the caller's option list in pinyin order with search, without ever reordering that list.
 * onCreate reads the extras, builds sortedIndexes as a permutation of the caller's positions and
 * copies it into shownIndexes. filter narrows shownIndexes, and ContactsAdapter reaches rows only
 * through shownIndexes, so every click maps back to a caller position. Single choice returns on
 * the first click, while multi choice toggles the checked array until the finish view calls
 * returnMultiChoice. getSortLetter and getInitial, both driven by the shared zh_CN collator,
 * supply the group letters and the search initials.
 */
package com.calralia.utils.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calralia.contacts.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录式选择页：按拼音排序、带字母分组和搜索框的列表，单选或多选。
 * <p>
 * 输入：{@link #EXTRA_OPTION_LIST} (ArrayList&lt;SortModel&gt;)，{@link #EXTRA_SELECTED_INDEX} (单选的当前项)，
 * {@link #EXTRA_TYPE} (多选的类型："INSPECTOR"、"DEAL_MAN"、"DISPATCH"、"STAKE"；其余为单选)，
 * {@link #RESULT_EXTRA_SELECTED_NAMES_INDEX} (多选已选项，形如 "2, 5")，
 * {@link #RESULT_EXTRA_SELECTED_ZK_INDEX} (原样带回)。
 * <p>
 * 输出 (RESULT_OK)：单选为 {@link #RESULT_EXTRA_SELECTED_INDEX} (int)；多选为
 * {@link #RESULT_EXTRA_SELECTED_NAMES}、{@link #RESULT_EXTRA_SELECTED_ITEMS} (number)、
 * {@link #RESULT_EXTRA_SELECTED_INDEXS}，都是 List.toString() 形式，例如 "[12, 34]"。
 * 所有下标都指向传入列表中的位置。返回键不带数据 (RESULT_CANCELED)。
 */
public class ContactsActivity extends Activity {

    public static final String EXTRA_OPTION_LIST = "contacts_extra_option_list";
    public static final String EXTRA_SELECTED_INDEX = "contacts_extra_selected_index";
    public static final String EXTRA_TYPE = "contacts_extra_type";

    public static final String RESULT_EXTRA_SELECTED_INDEX = "contacts_result_selected_index";
    public static final String RESULT_EXTRA_SELECTED_NAMES = "contacts_result_selected_names";
    public static final String RESULT_EXTRA_SELECTED_ITEMS = "contacts_result_selected_items";
    public static final String RESULT_EXTRA_SELECTED_INDEXS = "contacts_result_selected_indexs";
    /**
     * This key and the zk key below are also read as inputs in onCreate; on single choice the zk
     * value is sent back unchanged under the same key.
     */
    public static final String RESULT_EXTRA_SELECTED_NAMES_INDEX = "contacts_result_selected_names_index";
    public static final String RESULT_EXTRA_SELECTED_ZK_INDEX = "contacts_result_selected_zk_index";

    /** 可多选的类型 */
    private static final List<String> MULTI_CHOICE_TYPES = Arrays.asList("INSPECTOR", "DEAL_MAN", "DISPATCH", "STAKE");

    /** 每个拼音首字母的第一个汉字 (按 zh_CN 排序规则)，与 PINYIN_LETTERS 一一对应 */
    private static final String PINYIN_BOUNDARIES = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Same length as PINYIN_BOUNDARIES, 23 characters each, so getInitial can use one index for
     * both strings; I, U and V are absent, so getInitial never yields them for a Chinese
     * character.
     */
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /**
     * Shared by the comparator and getInitial, so the group letters and the order inside each
     * group follow the same Chinese collation rules.
     */
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    /** 先按首字母 (A-Z，"#" 在最后)，再按名字的拼音 */
    private static final Comparator<SortModel> PINYIN_COMPARATOR = new Comparator<SortModel>() {
        @Override
        public int compare(SortModel a, SortModel b) {
            String la = getSortLetter(a.name);
            String lb = getSortLetter(b.name);
            if (!la.equals(lb)) {
                // Under compareTo "#" would sort before "A", so it is forced last here; for
                // example "#" against "B" gives 1.
                if ("#".equals(la)) return 1;
                if ("#".equals(lb)) return -1;
                return la.compareTo(lb);
            }
            // With the same letter, names are compared by collation and null counts as empty, so a
            // null name sorts ahead of the other names in the "#" group.
            return COLLATOR.compare(a.name == null ? "" : a.name, b.name == null ? "" : b.name);
        }
    };

    /**
     * The caller's list; onCreate never reorders it, so every index stored elsewhere in this class
     * points into it.
     */
    private ArrayList<SortModel> options;
    private boolean multiChoice;
    /**
     * Single choice only: the row with this caller index shows a ticked box and the list scrolls
     * to it. It is -1 when the extra is absent, which matches no row.
     */
    private int selectedIndex;
    private String zkIndex;
    /** 多选的勾选状态，按传入列表的下标 */
    private boolean[] checked;
    /** 传入列表的下标，按拼音排好 */
    private final List<Integer> sortedIndexes = new ArrayList<>();
    /** 当前显示的 (经过搜索过滤的) 下标 */
    private final List<Integer> shownIndexes = new ArrayList<>();

    private ContactsAdapter adapter;
    private View ivClearText;

    /**
     * 按名字的拼音原地排序，并填好每项的 sortLetters。
     */
    public static void pinyinSort(List<SortModel> list) {
        // sortLetters is filled for the adapter's group headers; the comparator recomputes the
        // letters itself and does not read this field.
        for (SortModel model : list) {
            model.sortLetters = getSortLetter(model.name);
        }
        Collections.sort(list, PINYIN_COMPARATOR);
    }

    /** 名字第一个字的拼音首字母，大写；不是字母或汉字时为 "#" */
    static String getSortLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char c = getInitial(name.charAt(0));
        // A digit or symbol is still outside A–Z after getInitial and maps to "#"; for example
        // "3号" gives '3' and so "#", while "bob" gives "B".
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** 一个字符的首字母：汉字取拼音首字母，其他字符转为大写 */
    private static char getInitial(char c) {
        // Characters outside U+4E00–U+9FA5 bypass the collator and are only upper-cased, so 'b'
        // gives 'B' and '3' stays '3'.
        if (c < '\u4e00' || c > '\u9fa5') {
            return Character.toUpperCase(c);
        }
        String s = String.valueOf(c);
        // Scans from the last boundary down and returns the letter of the first boundary the
        // character does not sort before, which is the greatest boundary at or below it. A
        // character that sorts before every boundary gets '#'.
        for (int i = PINYIN_BOUNDARIES.length() - 1; i >= 0; i--) {
            if (COLLATOR.compare(s, PINYIN_BOUNDARIES.substring(i, i + 1)) >= 0) {
                return PINYIN_LETTERS.charAt(i);
            }
        }
        return '#';
    }

    /** 名字每个字的首字母，例如 "张三" -> "ZS" */
    private static String getInitials(String name) {
        // Used only by filter's prefix match; non-Chinese characters stay as their upper-case
        // selves, so "Li" gives "LI".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            sb.append(getInitial(name.charAt(i)));
        }
        return sb.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_contacts);

        Intent intent = getIntent();
        // The option-list extra is required, since checked is sized from it below.
        options = (ArrayList<SortModel>) intent.getSerializableExtra(EXTRA_OPTION_LIST);
        String type = intent.getStringExtra(EXTRA_TYPE);
        // A missing or unlisted type means single choice.
        multiChoice = type != null && MULTI_CHOICE_TYPES.contains(type);
        selectedIndex = intent.getIntExtra(EXTRA_SELECTED_INDEX, -1);
        zkIndex = intent.getStringExtra(RESULT_EXTRA_SELECTED_ZK_INDEX);

        checked = new boolean[options.size()];
        String preselected = intent.getStringExtra(RESULT_EXTRA_SELECTED_NAMES_INDEX);
        // Multi choice only. "2, 5" splits into "2" and " 5", which trim down to checked[2] and
        // checked[5]. Blank parts and out-of-range indexes are skipped, while a part that is not a
        // number makes parseInt throw NumberFormatException.
        if (multiChoice && !TextUtils.isEmpty(preselected)) {
            for (String part : preselected.split(",")) {
                part = part.trim();
                if (part.length() == 0) continue;
                int index = Integer.parseInt(part);
                if (index >= 0 && index < checked.length) {
                    checked[index] = true;
                }
            }
        }

        // A list of positions is sorted instead of the options, so the caller's order and the
        // returned indexes stay intact. sortLetters must be filled here because getView reads it
        // for the group headers.
        for (int i = 0; i < options.size(); i++) {
            options.get(i).sortLetters = getSortLetter(options.get(i).name);
            sortedIndexes.add(i);
        }
        Collections.sort(sortedIndexes, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return PINYIN_COMPARATOR.compare(options.get(a), options.get(b));
            }
        });
        // There is no search text yet, so every sorted position is shown.
        shownIndexes.addAll(sortedIndexes);

        ((TextView) findViewById(R.id.title)).setText(multiChoice ? "请选择(可多选)" : "请选择");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View finishView = findViewById(R.id.finish);
        // The finish view is the only way to return a multi-choice result, so it is visible only
        // in that mode.
        finishView.setVisibility(multiChoice ? View.VISIBLE : View.GONE);
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnMultiChoice();
            }
        });

        final EditText etSearch = (EditText) findViewById(R.id.et_search);
        ivClearText = findViewById(R.id.ivClearText);
        ivClearText.setVisibility(View.GONE);
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClearText.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                filter(s.toString());
            }
        });

        ListView lvContacts = (ListView) findViewById(R.id.lv_contacts);
        adapter = new ContactsAdapter();
        lvContacts.setAdapter(adapter);
        lvContacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is turned into the caller's index through shownIndexes, which
                // may be filtered.
                int index = shownIndexes.get(position);
                if (multiChoice) {
                    // Multi choice only toggles and redraws; nothing is returned until finish is
                    // pressed.
                    checked[index] = !checked[index];
                    adapter.notifyDataSetChanged();
                } else {
                    returnSingleChoice(index);
                }
            }
        });
        // Scrolls to the incoming selection. With no filter applied yet, its place in
        // sortedIndexes equals its row position.
        if (!multiChoice && sortedIndexes.contains(selectedIndex)) {
            lvContacts.setSelection(sortedIndexes.indexOf(selectedIndex));
        }
    }

    /** 按名字或拼音首字母过滤列表 */
    private void filter(String text) {
        // Both sides are upper-cased with Locale.ROOT, so matching ignores case. For "张三", the
        // query "zs" becomes "ZS", matches getInitials' "ZS" and keeps the row. An empty query
        // shows every row.
        String query = text.trim();
        String upper = query.toUpperCase(Locale.ROOT);
        shownIndexes.clear();
        // Walking sortedIndexes keeps the filtered rows in pinyin order, so letter groups stay
        // together for getView's headers.
        for (Integer index : sortedIndexes) {
            String name = options.get(index).name == null ? "" : options.get(index).name;
            if (query.length() == 0
                    || name.toUpperCase(Locale.ROOT).contains(upper)
                    || getInitials(name).startsWith(upper)) {
                shownIndexes.add(index);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void returnSingleChoice(int index) {
        Intent data = new Intent();
        data.putExtra(RESULT_EXTRA_SELECTED_INDEX, index);
        // The zk value is sent back only when the caller supplied it.
        if (zkIndex != null) {
            data.putExtra(RESULT_EXTRA_SELECTED_ZK_INDEX, zkIndex);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void returnMultiChoice() {
        List<String> names = new ArrayList<>();
        List<String> items = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        // Selections are gathered in caller-index order, not display order. With nothing ticked,
        // all three extras are "[]", and a null name or number appears as "null".
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                names.add(options.get(i).name);
                items.add(options.get(i).number);
                indexes.add(i);
            }
        }
        Intent data = new Intent();
        data.putExtra(RESULT_EXTRA_SELECTED_NAMES, names.toString());
        data.putExtra(RESULT_EXTRA_SELECTED_ITEMS, items.toString());
        data.putExtra(RESULT_EXTRA_SELECTED_INDEXS, indexes.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    private class ContactsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shownIndexes.size();
        }

        @Override
        public Object getItem(int position) {
            return options.get(shownIndexes.get(position));
        }

        @Override
        public long getItemId(int position) {
            // Row ids are caller indexes, so they stay stable while filtering changes the
            // positions.
            return shownIndexes.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ContactsActivity.this).inflate(R.layout.item_contact, parent, false);
            }
            int index = shownIndexes.get(position);
            SortModel model = options.get(index);

            // 每组的第一项显示字母
            TextView catalog = (TextView) convertView.findViewById(R.id.catalog);
            // A header appears when the row starts the list or its letter differs from the row
            // above. Because shown rows keep the sort order, each letter gets exactly one header.
            boolean first = position == 0
                    || !model.sortLetters.equals(options.get(shownIndexes.get(position - 1)).sortLetters);
            catalog.setVisibility(first ? View.VISIBLE : View.GONE);
            catalog.setText(model.sortLetters);

            ((TextView) convertView.findViewById(R.id.contact_title)).setText(model.name);
            ((CheckBox) convertView.findViewById(R.id.cbChecked))
                    .setChecked(multiChoice ? checked[index] : index == selectedIndex);
            return convertView;
        }
    }
}
