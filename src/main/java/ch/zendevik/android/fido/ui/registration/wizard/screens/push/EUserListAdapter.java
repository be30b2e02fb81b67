/*
 * RecyclerView adapter that lists UiFidoEUser entries and reports row clicks through
 * OnItemClickListener. FidoEUser state comes in as a SparseArray through setStates or
 * updateStates, and a single row changes through updateState with a position and an EUserRegState.
 * Three colours are read once in the constructor and cached for binding rows. Binding, item count
 * and all state logic are native.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.fido.model.EUserRegState;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.UiFidoEUser;

import java.util.List;

class EUserListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Keeps the caller's list by reference, so changes the caller makes show through. RecyclerView
     * still has to be notified before rows redraw.
     */
    private List<UiFidoEUser> users;
    private OnItemClickListener listener;
    private int whiteColor;
    private int blackColor;
    private int disabledColor;

    static {
        System.loadLibrary("mfjava");
    }

    EUserListAdapter(Activity activity, List<UiFidoEUser> users, EUserListAdapter.OnItemClickListener listener) {
        this.activity = activity;
        this.users = users;
        this.listener = listener;
        // Colours are resolved once here, so a later resource or theme change does not reach rows
        // bound afterwards.
        whiteColor = activity.getResources().getColor(R.color.pf_white);
        blackColor = activity.getResources().getColor(R.color.pf_black);
        disabledColor = activity.getResources().getColor(R.color.disabled_list_item_textcolor);
    }

    @NonNull
    public native EUserListAdapter.UserViewHolder createUserViewHolder(ViewGroup parent, int viewType);
    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
    public native void bindItem(EUserListAdapter.UserViewHolder holder, int position);
    public native void setStates(SparseArray<FidoEUser> states);
    private native boolean isUserSelected(SparseArray<FidoEUser> states, FidoEUser user);
    public native void updateStates(SparseArray<FidoEUser> states);
    /**
     * Sets a switch's checked state; whether it detaches the checked-change listener first is
     * decided natively.
     */
    private native void setSwitchState(Switch switchView, boolean checked);

    @Override
    public native int getItemCount();

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public native UiFidoEUser getItem(int position);

    public native void updateState(int position, EUserRegState state);

    /**
     * Reports the clicked view and its adapter position.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds only the item view and caches no child views.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        UserViewHolder(View itemView) {
            super(itemView);
        }
    }
}
