/*
 * Row holder for an expandable info block: a clickable container, a short text view, a full text
 * view and an expanded flag. The constructor attaches a click listener with a native onClick to
 * the container. The static access$ methods are native and take the holder as an explicit
 * argument.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.ViewBinder;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * No constructor line sets this flag, so each new holder starts with the Java default of
     * false.
     */
    private boolean expanded;
    private View infoTextContainer;
    private TextView infoText;
    private TextView infoFullText;

    static {
        System.loadLibrary("mfjava");
    }

    public InfoViewHolder(final View itemView) {
        super(itemView);
        infoTextContainer = itemView.findViewById(R.id.info_text_container);
        infoText = itemView.findViewById(R.id.info_text);
        infoFullText = itemView.findViewById(R.id.info_full_text);

        infoTextContainer.setOnClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View v);

        });

        ViewBinder.bind(itemView);
    }

    private native void a();

    static native boolean access$3700(InfoViewHolder holder);

    static native boolean access$3800(InfoViewHolder holder, boolean value);

    private native void b();

    static native void access$3900(InfoViewHolder holder);

    static native void access$4000(InfoViewHolder holder);

    public native void a(final String text);

}
