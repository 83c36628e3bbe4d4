/*
 * List adapter for the catch-log screen, backed by a CatchLoggerFilterList that holds every line
 * under verbose and again under its own level. addItem appends a line and trims the oldest.
 * getCount, getItem and getView read only the current filter level, so setLevel changes what the
 * list shows without touching stored lines. Each row is colored by its level tag.
 */
package com.sybelio.catchlogger;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.framework.R;
import com.sybelio.logger.internal.LogLevel;

/**
 * catch logger 日志列表数据适配器类
 */
public class CatchLoggerAdapter extends BaseAdapter {
    
    /**
     * These strings go through Color.parseColor on every bind, so any new value must stay in a
     * form it accepts, such as "#RRGGBB".
     */
    private static final String COLOR_DEFAULT       = "#333333";
    private static final String COLOR_DEBUG         = "#0000FF";
    private static final String COLOR_INFO          = "#008000";
    private static final String COLOR_WARN          = "#FF6600";
    private static final String COLOR_ERROR         = "#FF0000";
    private static final String COLOR_SPECIAL       = "#CC0000";
    /**
     * addItem trims only after the count exceeds this value, so the list settles at 201 entries.
     * The count is the total of all levels, whatever the filter level.
     */
    private static final int MAX_ITEM_COUNT			= 200;
	/**
	 * 日志列表过滤器列表
	 */
	private CatchLoggerFilterList filterList = new CatchLoggerFilterList();

	/**
	 * 布局管理器
	 */
    private LayoutInflater inflater = null;
    
    /**
     * 上下文环境
     */
    private Context context = null;
    
    /**
     * 构造函数
     * @param inContext 上下文环境
     */
    public CatchLoggerAdapter(Context inContext) {
    	context = inContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 添加一条日志信息
     * @param item 日志候选框信息
     */
    public synchronized void addItem(CatchLoggerItem item) {
    	if(null != item) {
    		if (filterList.getLogListByLevel(LogLevel.verbose).size() > MAX_ITEM_COUNT) {
    			// Deletes index 0 of the verbose list, which is the oldest line overall, and
    			// removes the head of that line's level list.
    			filterList.deleteItem(0);
			}
        	filterList.addItem(item);
        	// Refreshes whichever filtered view is current, even when the new line does not belong
        	// to it.
        	notifyDataSetChanged();
    	}
    }

    /**
     * 获取日志候选项个数
     * @return 日志候选项个数
     */
    @Override
    public int getCount() {
    	// Returns the size of the list for the current filter level, not the total number of
    	// stored lines.
    	return filterList.size();
    }

    /**
     * 获取指定序号的日志过滤项
     * @param position 按级别过滤后的候选框序号
     * @return 候选框
     */
    @Override
    public Object getItem(int position) {
    	return filterList.get(position);
    }
    
    /**
     * 获取过滤过的日志列表
     * @return 日志列表
     */
    public CatchLoggerFilterList getLogFilterList() {
    	return filterList;
    }

    /**
     * ViewHolder类，存储日志行视图上的所有对象
     */
    private final class ViewHolder {
    	/**
    	 * 日志级别显示标签类
    	 */
        public TextView levelView = null;
        
    	/**
    	 * 日志时间显示标签类
    	 */
        public TextView timeView = null;
        
    	/**
    	 * 日志关键字
    	 */
        public TextView tagView = null;
        
    	/**
    	 * 日志信息显示标签类
    	 */
        public TextView messageView = null;
    }
    
    /**
     * 获取指定行的视图
     * @param position 按级别过滤后的候选框序号
     * @param convertView 视图（首次为空，后续为用过的视图组件）
     * @param parent 父对象
     * @return 合并后的视图对象
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = null;
        CatchLoggerItem item = filterList.get(position);
        
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            // Inflated with a null parent, so the inflater does not apply layout params from the
            // row's root element.
            result = inflater.inflate(R.layout.framework_log_item, null);
            holder.levelView    = (TextView)result.findViewById(R.id.framework_log_level);
            holder.timeView     = (TextView)result.findViewById(R.id.framework_log_time);
            holder.tagView      = (TextView)result.findViewById(R.id.framework_log_tag);
            holder.messageView  = (TextView)result.findViewById(R.id.framework_log_message);
            // Storing the holder in the view's tag lets recycled rows skip findViewById; every
            // convertView handed back was tagged here.
            result.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            result = convertView;
        }
  
        holder.levelView.setText(item.getLevel());
        holder.timeView.setText(item.getTime());
        holder.tagView.setText(item.getTag());
        holder.messageView.setText(item.getMessage());
        
        // 设置一行的字体颜色
        String color = COLOR_DEFAULT;
        // Level tags are compared as strings against each LogLevel tag, and verbose or any unknown
        // tag keeps the default color. Example: a line whose level equals LogLevel.warn.getTag()
        // renders all four fields in #FF6600.
        if(item.getLevel().equals(LogLevel.debug.getTag())) {
        	color = COLOR_DEBUG;
        } else if(item.getLevel().equals(LogLevel.info.getTag())) {
        	color = COLOR_INFO;
        } else if(item.getLevel().equals(LogLevel.warn.getTag())) {
        	color = COLOR_WARN;
        } else if(item.getLevel().equals(LogLevel.error.getTag())) {
        	color = COLOR_ERROR;
        } else if(item.getLevel().equals(LogLevel.special.getTag())) {
        	color = COLOR_SPECIAL;
        }
        holder.levelView.setTextColor(Color.parseColor(color));
        holder.timeView.setTextColor(Color.parseColor(color));
        holder.tagView.setTextColor(Color.parseColor(color));
        holder.messageView.setTextColor(Color.parseColor(color));
        		
        return result;
    }
    
    /**
     * 设置日志过滤级别
     * @param level 级别
     */
    public void setLevel(LogLevel level) {
    	// The filter is set first, so notifyDataSetChanged makes the list re-query getCount and
    	// getView against the new level.
    	filterList.setLevel(level);
    	
    	notifyDataSetChanged();
    }
    
    /**
     * 获取指定行的项ID
     * @param position 按级别过滤后的候选框序号
     * @return 序号
     */
    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so they shift when the oldest line is trimmed or
        // the filter level changes.
        return position;
    }
}
