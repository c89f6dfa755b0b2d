/*
 * Screen where the user types a text, picks a font and a color for it with a live preview, and
 * returns the choice to the caller. Typing updates the preview through the TextWatcher. A grid tap
 * sets the preview's font and records it, and the color dialog calls back onColorSelected. The
 * done button packs the text, color and font into an EmojiTextObject extra and finishes with
 * RESULT_OK.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.adaptor.TextGridAdaptor;
import com.elvilin.photomagic.ui.customview.FontText;
import com.elvilin.photomagic.ui.dialog.ColorSelectDialog;
import com.elvilin.photomagic.ui.pojo.EmojiTextObject;
import com.elvilin.photomagic.ui.pojo.Fonts;

public class TextSelectActivity extends AppCompatActivity implements TextWatcher, ColorSelectDialog.IOnColorSelected{

    @Bind(R.id.gridTextView)
    GridView gridTextView;
    @Bind(R.id.previewText)
    FontText previewText;
    @Bind(R.id.mainText)
    EditText mainText;
    TextGridAdaptor textGridAdaptor;
    /**
     * Defaults to white when no color is picked. selectedFont stays null until a grid cell is
     * tapped.
     */
    int selectedColor = Color.WHITE;
    String selectedFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_select);
        ButterKnife.bind(this);

        textGridAdaptor = new TextGridAdaptor(this, Fonts.getFonts());
        // Fits as many 100 dp cells as the device width allows, truncated. For example, if
        // getDeviceWidth returns 1080 and dipToPixels returns 300, the quotient 3.6 is cast to 3
        // columns.
        gridTextView.setNumColumns((int) (Utility.getDeviceWidth(this)/Utility.dipToPixels(this, 100.0F)));
        gridTextView.setAdapter(textGridAdaptor);
        gridTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the font up by position in a fresh Fonts.getFonts() list. This matches the
                // tapped cell only while that list keeps the same order as the one given to the
                // adapter.
                String fontName = Fonts.getFonts().get(position);
                previewText.setFont(fontName);
                selectedFont = fontName;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removed first, so a resume after a pause does not add the watcher twice.
        mainText.removeTextChangedListener(this);
        mainText.addTextChangedListener(this);
    }

    @OnClick(R.id.selectColor)
    public void onSelectColorClick(){
        ColorSelectDialog.Builder().onCreateShare(this, this);
    }

    // region TextChangeListener

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke copies the whole current text to the preview, not just the changed range.
        previewText.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    // endregion

    // region Color Select Listener
    @Override
    public void onColorSelected(int color) {
        previewText.setTextColor(color);
        // Kept so that done can return the color in the result.
        selectedColor = color;
    }
    // endregion
    @OnClick(R.id.doneText)
    public void onDoneTextClick(){
        Intent output = new Intent();
        EmojiTextObject emojiTextObject = new EmojiTextObject();
        // When this check fails, the object still goes out with its text, color and font left
        // unset, and the caller still receives RESULT_OK.
        if(Utility.isNonEmptyString(mainText.getText().toString())){
            emojiTextObject.text = mainText.getText().toString();
            emojiTextObject.color = selectedColor;
            emojiTextObject.fontName = selectedFont;
        }
        // putExtra needs EmojiTextObject to match one of its overloads, so the type has to be
        // Serializable or Parcelable.
        output.putExtra(Konstant.EMOJI_TEXT_OBJ, emojiTextObject);
        setResult(RESULT_OK, output);
        finish();
    }
}
