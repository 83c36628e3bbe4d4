/*
 * Callback contract for item taps and long presses, given by adapter position.
 */
package com.sybelio.teacher.personal.student.group.adapter;

import android.view.View;

public interface OnItemClickLitener
{
  void onItemClick(View view, int position);

  void onItemLongClick(View view , int position);
}
