/*
 * Butter Knife binding for EUsersListFragment: the constructor looks up four views by id in the
 * given source view and writes them straight into the fragment's package-private fields, keeping
 * the fragment in target for unbind.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EUsersListFragment_ViewBinding implements Unbinder {
  private EUsersListFragment target;

  // Method bodies are implemented in the native library
  static {
    System.loadLibrary("mfjava");
  }

  public EUsersListFragment_ViewBinding(EUsersListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has a different
    // type, and the quoted field text only appears in that message; a failed lookup stops the
    // constructor, leaving the later fields unset.
    target.registeredUsersTv = Utils.findRequiredViewAsType(source, R.id.text_view_registered_eusers, "field 'registeredUsersTv'", TextView.class);
    target.eUsersRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_registered_eusers, "field 'eUsersRecycler'", RecyclerView.class);
    target.fabAddEUser = Utils.findRequiredViewAsType(source, R.id.fab_add_euser, "field 'fabAddEUser'", FloatingActionButton.class);
    target.deregisteredUsersTv = Utils.findRequiredViewAsType(source, R.id.deregistered_users_tv, "field 'deregisteredUsersTv'", TextView.class);
  }

  @Override
  public native void unbind();
}
