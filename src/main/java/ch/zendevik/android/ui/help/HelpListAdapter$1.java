/*
 * Click listener that keeps an adapter, a view holder, an int and a String in final fields from
 * construction, so its native onClick can read all four each time a view is tapped.
 */
package ch.zendevik.android.ui.help;

import android.view.View;

class HelpListAdapter$1
  implements View.OnClickListener
{
  final HelpListAdapter val$d;
  final HelpListAdapter.ItemViewHolder val$a;
  final int val$b;
  final String val$c;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpListAdapter$1(HelpListAdapter paramHelpListAdapter, HelpListAdapter.ItemViewHolder paramItemViewHolder, int paramInt, String paramString)
  {
    val$d = paramHelpListAdapter;
    val$a = paramItemViewHolder;
    val$b = paramInt;
    val$c = paramString;
  }

  @Override
  public native void onClick(View paramView);
}
