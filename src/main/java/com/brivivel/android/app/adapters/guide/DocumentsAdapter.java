/*
 * Holds no state and cannot be instantiated. It offers a holder with two ButterKnife-bound views
 * and a static method that fills one. bindDocumentView shows the document's name. On a tap it
 * first reports the document's id through keenHelper, then starts an ACTION_VIEW intent for the
 * parsed url.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.FileItem;

import butterknife.BindView;

/**
 * The rows of an item's documents: a tap opens the document in the app that shows its kind.
 */
public final class DocumentsAdapter {

    private DocumentsAdapter() {
    }

    public static class DocumentViewHolder {

        @BindView(R.id.document_layout) View mLayout;
        @BindView(R.id.document_name_text_view) TextView mNameTextView;
    }

    public static void bindDocumentView(DocumentViewHolder holder, FileItem document, Context context, KeenHelper keenHelper) {
        holder.mNameTextView.setText(document.name);
        holder.mLayout.setOnClickListener(view -> {
            keenHelper.reportObjectDetails(null, "document", document.id, null, "object");
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(document.url)));
        });
    }
}
