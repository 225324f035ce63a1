/*
 * Gives a screen a search field whose trimmed text feeds a BehaviorSubject, exposed as searchObs,
 * plus an empty view for lists. createView places the subclass layout inside a search frame unless
 * the layout has its own search field, then wires the field. getListEmptyObserver reads the latest
 * query to choose the empty view's wording.
 */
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
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A screen with a search field above its content: the query follows what the user types, and an
 * empty list says whether nothing matches or there is nothing at all.
 */
public abstract class SearchableFragment extends BaseAppFragment {

    /**
     * Starts at the empty query and replays the latest query to each new subscriber.
     */
    private final BehaviorSubject<String> mQueries = BehaviorSubject.create("");
    private TextView mEmptyView;

    /** What the user searches for, from the empty query on. */
    public final Observable<String> searchObs = mQueries.asObservable();

    /** Each time the search field gains or loses the focus. */
    protected Observable<Void> mSearchExpandObservable;

    /** A layout with a search field of its own keeps it there; others get one above them. */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The search field decides the wrapping: a layout without one is added inside the
        // search_content container of fragment_searchable.
        if (view.findViewById(R.id.search_edit_text) == null) {
            final View content = view;
            view = inflater.inflate(R.layout.fragment_searchable, container, false);
            ((ViewGroup) view.findViewById(R.id.search_content)).addView(content);
        }
        mEmptyView = (TextView) view.findViewById(R.id.search_empty_view);
        final EditText searchField = (EditText) view.findViewById(R.id.search_edit_text);
        // focusChanges emits the current focus as soon as it is subscribed, so skip(1) keeps only
        // real changes; values map to null because Void carries none.
        mSearchExpandObservable = RxView.focusChanges(searchField).skip(1).map(focused -> null);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Trimming makes "  cat " and "cat" the same query, and turns a field holding only
                // spaces into the empty query.
                mQueries.onNext(text.toString().trim());
            }
        });
        return view;
    }

    /** Shows the empty view while the adapter holds nothing. */
    protected RecyclerView.AdapterDataObserver getListEmptyObserver(RecyclerView.Adapter<?> adapter) {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so only notifyDataSetChanged updates the empty
                // view; the item-range callbacks keep their empty defaults.
                mEmptyView.setText(mQueries.getValue().isEmpty() ? R.string.nothing_here : R.string.no_results);
                mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };
    }
}
