/*
 * RecyclerView adapter over a list of strings that also keeps a header flag, an error flag and a
 * filter string. The constructor stores the list, the header flag and the click callback. Item
 * count, view types, view creation, binding and the public a(boolean, String) are all native. Two
 * view holders look up their views by R id once per inflated view, and static access methods hand
 * out the private fields.
 */
package ch.zendevik.android.ui.help;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;

import java.util.List;

public class HelpListAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * showErrors and filter keep these initial values through construction, because the constructor
   * sets only the other three fields.
   */
  private boolean showErrors = false;
  private String filter = "";
  private List<String> items;
  private boolean showHeader;
  private OnItemClickListener itemClickListener;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpListAdapter(List<String> paramList, boolean paramBoolean, OnItemClickListener paramOnItemClickListener)
  {
    // Only the reference is stored, so changes made through the caller's list are seen by this
    // adapter.
    items = paramList;
    showHeader = paramBoolean;
    itemClickListener = paramOnItemClickListener;
  }

  static native OnItemClickListener access$3700(HelpListAdapter paramHelpListAdapter);

  private native String a(int paramInt);

  private native void a(ErrorViewHolder paramErrorViewHolder);

  public native void a(boolean paramBoolean, String paramString);

  @Override
  public native int getItemCount();

  @Override
  public native int getItemViewType(int paramInt);

  @Override
  public native void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt);

  @Override
  public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt);

  /**
   * Supplied to the constructor and kept in itemClickListener; static access$3700 returns an
   * OnItemClickListener for a given adapter.
   */
  public interface OnItemClickListener
  {
    void onItemClick(View paramView, int paramInt, String paramString);
  }

  /**
   * Holder for a row with an error layout and an error text, both found once at construction so
   * binding does not search the view tree again.
   */
  static class ErrorViewHolder
    extends RecyclerView.ViewHolder
  {
    private LinearLayout errorHolder;
    private TextView errorText;

    static
    {
      System.loadLibrary("mfjava");
    }

    ErrorViewHolder(View paramView)
    {
      super(paramView);
      // findViewById returns null when the inflated view lacks this id; the cast still succeeds,
      // and the failure only appears when the field is used.
      errorHolder = (LinearLayout) paramView.findViewById(R.id.subheader_error_holder);
      errorText = (TextView) paramView.findViewById(R.id.subheader_error);
    }

    static native TextView access$3700(ErrorViewHolder paramErrorViewHolder);

    static native LinearLayout access$3800(ErrorViewHolder paramErrorViewHolder);
  }

  /**
   * Holder for a plain list row that caches its list_item_text view when constructed.
   */
  static class ItemViewHolder
    extends RecyclerView.ViewHolder
  {
    private TextView itemText;

    static
    {
      System.loadLibrary("mfjava");
    }

    ItemViewHolder(View paramView)
    {
      super(paramView);
      itemText = (TextView) paramView.findViewById(R.id.list_item_text);
    }

    static native TextView access$3700(ItemViewHolder paramItemViewHolder);
  }
}
