/*
 * Builds an editable form inside a LinearLayout from a JSON array of field descriptions, and later
 * writes the user's entries back into that same array. generateForms inflates one row for each
 * entry of type "list" (a spinner filled from a pipe-separated item string) or "text" (a wrapping
 * edit box), and skips any other type. getFormsValue then walks the array in the same order and
 * pairs each list or text entry with the next child view. The adapter keeps the array and the
 * current parent layout between the two calls, so generateForms must run before values are read.
 */
package com.dalbero.a45027.myapplication.ui.comm.dynamicForms;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.spinnerArray.SpinnerArrayAdapter;

import java.util.ArrayList;

public class DynamicFormsAdapter {
    /**
     * Holds the caller's own array object, so the defaultvalue updates made by getFormsValue are
     * also visible through the caller's reference.
     */
    private JsonArray mFormsJsonArray;
    private LinearLayout mParentLinearLayout;
    private Context mContext;

    public DynamicFormsAdapter(Context context) {
        mContext = context;
    }

    public void generateForms(JsonArray formsJsonArray, LinearLayout parentLinearLayout) {
        // Rebuilds only when no array is held yet or the new array's JSON text differs; an
        // identical array keeps the existing rows, so values typed but not yet read survive when
        // the form is attached to another parent.
        if (mFormsJsonArray == null || !mFormsJsonArray.toString().equals(formsJsonArray.toString())) {
            mFormsJsonArray = formsJsonArray;
            mParentLinearLayout = parentLinearLayout;
            mParentLinearLayout.removeAllViews();
            if (formsJsonArray.size() > 0) {
                LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (JsonElement inputJsonElement : formsJsonArray) {
                    JsonObject inputJsonObject = inputJsonElement.getAsJsonObject();
                    // Every entry needs "type" and "text" keys, plus "defaultvalue" for both
                    // handled types and "listitem" for lists.
                    String type = inputJsonObject.get("type").getAsString();
                    View convertView = mLayoutInflater.inflate(R.layout.dynamicforms_item, null);
                    TextView tv_label = convertView.findViewById(R.id.tv_label);

                    tv_label.setText(inputJsonObject.get("text").getAsString());
                    switch (type) {
                        case "list":
                            LinearLayout list = convertView.findViewById(R.id.list);
                            Spinner sp_list = convertView.findViewById(R.id.sp_list);
                            // split takes a regular expression, so the pipe is escaped; "A|B|C"
                            // gives three spinner items.
                            String spList[] = inputJsonObject.get("listitem").getAsString().split("\\|");
                            ArrayList<String> spdataList = new ArrayList<String>();

                            for (int w = 0; w < spList.length; w++) {
                                spdataList.add(spList[w]);
                            }
                            SpinnerArrayAdapter spAdapter = new SpinnerArrayAdapter(mContext, spdataList);
                            spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_list.setAdapter(spAdapter);
                            String spListDefaultValue = inputJsonObject.get("defaultvalue").getAsString();
                            // There is no break after a match, so if the default appears twice the
                            // later index is selected; with no match the spinner keeps its first
                            // item.
                            for (int j = 0; j < spdataList.size(); j++) {
                                if (spdataList.get(j).equals(spListDefaultValue)) {
                                    sp_list.setSelection(j);
                                }
                            }
                            list.setVisibility(View.VISIBLE);
                            break;
                        case "text":
                            EditText et_text = convertView.findViewById(R.id.text);
                            et_text.setText(inputJsonObject.get("defaultvalue").getAsString());
                            // Turning off horizontal scrolling and lifting the line cap lets long
                            // text wrap onto as many lines as it needs.
                            et_text.setHorizontallyScrolling(false);
                            et_text.setMaxLines(Integer.MAX_VALUE);
                            et_text.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            InputFilter filter = new InputFilter() {
                                @Override
                                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                    // Drops an insertion only when it is exactly one space or one
                                    // newline; pasted text that contains spaces still goes
                                    // through, and returning null keeps the source unchanged.
                                    if (source.toString().equals(" ") || source.toString().contentEquals("\n"))
                                        return "";
                                    return null;
                                }
                            };
                            // The filters run in array order, so the space filter is applied
                            // before the 512-character limit.
                            et_text.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(512)});
                            et_text.setVisibility(View.VISIBLE);
                            break;
                        default:
                            // Unknown types get no row, which is why getFormsValue advances its
                            // child index only for list and text entries.
                            convertView = null;
                            break;
                    }
                    if (convertView != null) {
                        mParentLinearLayout.addView(convertView);
                    }
                }
            }
        } else {
            // Same form: the existing rows are moved, not rebuilt. They are collected first
            // because removing children while indexing them would shift positions, and each must
            // be detached from the old parent before addView on the new one accepts it.
            ArrayList<View> tempHandle=new ArrayList<View>();
            for(int i=0;i<mParentLinearLayout.getChildCount();i++){
                tempHandle.add(mParentLinearLayout.getChildAt(i));
            }
            mParentLinearLayout.removeAllViews();
            for(int i=0;i<tempHandle.size();i++){
                parentLinearLayout.addView(tempHandle.get(i));
            }
            mParentLinearLayout=parentLinearLayout;
        }
    }

    public JsonArray getFormsValue() {
        if (mFormsJsonArray == null) {
            return new JsonArray();
        }
        // Tracks children separately from i because skipped types have no view; for types [text,
        // date, list], text maps to child 0 and list to child 1.
        int contentViewIndex = 0;
        for (int i = 0; i < mFormsJsonArray.size(); i++) {
            JsonObject inputJsonObject = mFormsJsonArray.get(i).getAsJsonObject();
            String type = inputJsonObject.get("type").getAsString();
            switch (type) {
                case "list":
                    // On an empty spinner getSelectedItem returns null, and the string
                    // concatenation stores it as "null".
                    inputJsonObject.addProperty("defaultvalue", "" + ((Spinner) mParentLinearLayout.getChildAt(contentViewIndex).findViewById(R.id.sp_list)).getSelectedItem());
                    contentViewIndex++;
                    break;
                case "text":
                    inputJsonObject.addProperty("defaultvalue", ((EditText) mParentLinearLayout.getChildAt(contentViewIndex).findViewById(R.id.text)).getText().toString());
                    contentViewIndex++;
                    break;
                default:
                    break;
            }
        }

        // Returns the held array itself, with each handled entry's defaultvalue replaced by the
        // current input.
        return mFormsJsonArray;
    }

}
