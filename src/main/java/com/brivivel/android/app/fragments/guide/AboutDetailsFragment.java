/*
 * Shows one about section from three strings stored in the fragment's arguments. The title
 * argument is reported through getTitle, while the section title and the content fill the bound
 * views once the view exists. newInstance must be used to create it, because getArguments is read
 * without a null check.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.RichTextView;

import butterknife.BindView;

/**
 * One section of an about feature: its title and its content, under the feature's name.
 */
public class AboutDetailsFragment extends BaseAppFragment {

    /**
     * Keys into the arguments bundle. newInstance writes under them and the getters read them
     * back, so each key must stay the same in both places.
     */
    private static final String TITLE_ARG = "title";
    private static final String SECTION_TITLE_ARG = "sectionTitle";
    private static final String CONTENT_ARG = "content";

    @BindView(R.id.about_title_text_view) TextView mTitleTextView;
    @BindView(R.id.about_content_text_view) RichTextView mContentTextView;

    public static AboutDetailsFragment newInstance(String title, String sectionTitle, String content) {
        final AboutDetailsFragment fragment = new AboutDetailsFragment();
        final Bundle args = new Bundle();
        args.putString(TITLE_ARG, title);
        args.putString(SECTION_TITLE_ARG, sectionTitle);
        args.putString(CONTENT_ARG, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_details;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(TITLE_ARG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This uses the section title, not the title argument, which serves only getTitle.
        mTitleTextView.setText(getArguments().getString(SECTION_TITLE_ARG));
        mContentTextView.setText(getArguments().getString(CONTENT_ARG));
    }
}
