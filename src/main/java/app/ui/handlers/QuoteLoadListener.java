/*
 * Firebase Realtime Database listener that writes quote text from the snapshot's children into
 * MainFragment's mThoughtsMessage. Each child overwrites the text set by the one before, so the
 * last child's quoteContent is what stays shown. A snapshot with no children leaves the text
 * unchanged.
 */
package app.ui.handlers;

import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.evrevia.radhasoamisatsangbeas.Model.QuoteModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public class QuoteLoadListener implements ValueEventListener {

    public final MainFragment fragment;

    public QuoteLoadListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

            // Each child's raw value is mapped to a QuoteModel through Firebase's
            // CustomClassMapper.
            QuoteModel model = CustomClassMapper.convertToCustomClass(dataSnapshot.indexedNode.node.getValue(), QuoteModel.class);

            this.fragment.mThoughtsMessage.setText(model.getQuoteContent());
        }
    }
}
