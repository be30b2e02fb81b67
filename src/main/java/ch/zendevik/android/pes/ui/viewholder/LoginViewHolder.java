/*
 * RecyclerView holder whose item view must be a LoginItemView, or the cast throws. ViewBinder.bind
 * runs once, and the native a() takes each CodedReference item.
 */
package ch.zendevik.android.pes.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.item.LoginItemView;
import ch.zendevik.android.pes.ui.viewmodel.CodedReference;
import ch.zendevik.android.core.util.ViewBinder;

public class LoginViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private LoginItemView loginView;

    public LoginViewHolder(View itemView) {
        super(itemView);
        loginView = (LoginItemView) itemView;
        ViewBinder.bind(loginView);
    }

    public native void a(CodedReference item);
}
