/*
 * Shows one entry of the guide_tips array in full, picked by the "position" extra. Without that
 * extra it shows the first tip.
 */
package com.ralvovex.chatlock.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvovex.chatlock.R;

/**
 * One guide tip in full; the "position" extra picks it.
 */
public class GuideDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_detail);
        String[] tips = getResources().getStringArray(R.array.guide_tips);
        TextView content = findViewById(R.id.tv_content);
        // The extra is used directly as the array index, so a value outside the array throws
        // ArrayIndexOutOfBoundsException.
        content.setText(tips[getIntent().getIntExtra("position", 0)]);
    }
}
