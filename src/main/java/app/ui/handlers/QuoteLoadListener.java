package app.ui.handlers;

import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.evrevia.radhasoamisatsangbeas.Model.QuoteModel;

import h.i.e.w.b;
import h.i.e.w.c;
import h.i.e.w.n_2;
import h.i.e.w.r.w0.l.a;

public class QuoteLoadListener implements n_2 {

    public final MainFragment fragment;

    public QuoteLoadListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(c error) {

    }

    @Override
    public void b(b snapshot) {

        for (b dataSnapshot : snapshot.a()) {

            // Each child overwrites the text, so the last child's quote stays. An empty snapshot
            // leaves the text unchanged.
            QuoteModel model = a.b(dataSnapshot.a_4.n.getValue(), QuoteModel.class);

            this.fragment.mThoughtsMessage.setText(model.getQuoteContent());
        }
    }
}
