/*
 * Supplies the list with one GroupHeaderView row per question group. With no groups, whether null
 * or empty, it shows a single StudentWebsiteView row through ClassSelectHolder instead. Setting
 * new groups replaces the old list and rebinds every row.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.module.main.screen.classmanagement.StudentWebsiteView;

import java.util.List;

class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private List<QuestionGroup> groups;
   final QuestionReportView owner;

   QuestionAdapter(QuestionReportView owner) {
      this.owner = owner;
   }

   public void setGroups(List<QuestionGroup> groups) {
      this.groups = groups;
      this.notifyDataSetChanged();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder = null;
      // Type 0 is a group row and type 1 the placeholder row; any other type leaves holder null.
      switch(viewType) {
         case 0:
            GroupHeaderView headerView = new GroupHeaderView(this.owner, this.owner.getContext());
            headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            holder = new GroupViewHolder(this.owner, headerView);
            break;
         case 1:
            StudentWebsiteView websiteView = new StudentWebsiteView(this.owner.getContext());
            holder =  new ClassSelectHolder(this.owner, websiteView);
            break;
      }
      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(holder instanceof GroupViewHolder) {
         ((GroupViewHolder)holder).bind(this.groups.get(position));
      }else if(holder instanceof ClassSelectHolder){
         ((ClassSelectHolder)holder).refresh();
      }

   }

   @Override
   public int getItemCount() {
      // One placeholder row is shown when there are no groups
      return Math.max(this.groups == null?0:this.groups.size(), 1);
   }

   @Override
   public int getItemViewType(int position) {
      // The whole list gets one type: 0 when any group exists, else 1, which matches the single
      // placeholder row that getItemCount gives.
      return this.groups != null && this.groups.size() != 0 ? 0 : 1;
   }
}
