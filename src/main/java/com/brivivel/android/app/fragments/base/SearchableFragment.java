package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A screen with a search field above its content: the query follows what the user types, and an
 * empty list says whether nothing matches or there is nothing at all.
 */
public abstract class SearchableFragment extends BaseAppFragment {

    private final BehaviorSubject<String> mQueries = BehaviorSubject.create("");
    private TextView mEmptyView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_searchable, container, false);
        inflater.inflate(getLayoutId(), (ViewGroup) view.findViewById(R.id.search_content), true);
        mEmptyView = (TextView) view.findViewById(R.id.search_empty_view);
        ((EditText) view.findViewById(R.id.search_edit_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                mQueries.onNext(text.toString().trim());
            }
        });
        return view;
    }

    /** What the user searches for, from the empty query on. */
    protected Observable<String> getQueries() {
        return mQueries.asObservable();
    }

    /** Shows the empty view while the adapter holds nothing. */
    protected RecyclerView.AdapterDataObserver getListEmptyObserver(RecyclerView.Adapter<?> adapter) {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmptyView.setText(mQueries.getValue().isEmpty() ? R.string.nothing_here : R.string.no_results);
                mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };
    }
}
