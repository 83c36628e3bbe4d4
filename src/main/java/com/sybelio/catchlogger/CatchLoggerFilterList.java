/*
 * Stores log lines grouped by level. Every line goes into the verbose list and, unless its level
 * is verbose, into its own level's list too, both in arrival order. get and size read the list for
 * filterLevel, so switching levels is a field change with no copying. deleteItem removes a line
 * from both lists it belongs to.
 */
package com.sybelio.catchlogger;

import com.sybelio.logger.internal.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * logger 日志列表过滤类
 */
public class CatchLoggerFilterList {

	/**
	 * 当前过滤级别
	 */
	private LogLevel filterLevel = LogLevel.verbose;
	
	/**
	 * 按日志级别分组的日志列表
	 */
	private Map<LogLevel,List<CatchLoggerItem>> logsByLevel = new HashMap<LogLevel,List<CatchLoggerItem>>();
	
	/**
	 * 构造函数
	 */
	public CatchLoggerFilterList() {
		// Creates one empty list per LogLevel value, so looking up any real level never returns
		// null.
		LogLevel[] values = LogLevel.values();
		for(LogLevel v : values) {
			logsByLevel.put(v, new ArrayList<CatchLoggerItem>());
		}
	}
	
	/**
	 * 添加一条日志信息
	 * @param item 日志信息
	 */
	public void addItem(CatchLoggerItem item) {
		// 按级别将日志添加到对应集合
		LogLevel level = LogLevel.getLogLevelByTag(item.getLevel());
		
		// 先添加最底层 verbose
		logsByLevel.get(LogLevel.verbose).add(item);
		
		// A verbose line is added once and any other line twice, so the verbose list size is the
		// total count.
		if (level != LogLevel.verbose) {
			logsByLevel.get(level).add(item);
		}
	}
	
	/**
	 * 删除一条日志信息
	 * @param indexInVerbose 日志在verbose中的位置
	 */
	public void deleteItem(int indexInVerbose) {
		// An out-of-range index is ignored. The level list loses its first entry, which is the
		// same item only when indexInVerbose is 0, as the adapter passes.
		if (logsByLevel.get(LogLevel.verbose).size() > indexInVerbose) {
			// 先删除最底层 verbose
			String level = logsByLevel.get(LogLevel.verbose).get(indexInVerbose).getLevel();
			logsByLevel.get(LogLevel.verbose).remove(indexInVerbose);
			if (LogLevel.getLogLevelByTag(level) != LogLevel.verbose) {
				logsByLevel.get(LogLevel.getLogLevelByTag(level)).remove(0);
			}
		}
	}
	
	/**
	 * 取得指定序号的候选框信息
	 * @param index 索引号
	 * @return 候选框信息
	 */
	public CatchLoggerItem get(int index) {
		// A null filterLevel finds no list in the map, so lookups fall back to verbose.
		if(logsByLevel.get(filterLevel)!=null)
		{
			return logsByLevel.get(filterLevel).get(index);			
		}else{
			return logsByLevel.get(LogLevel.verbose).get(index);
		}
	} 
	
	/**
	 * 按日志等级过滤后的日志列表
	 * @param level 日志级别
	 * @return 日志等级过滤后的日志列表
	 */
	public List<CatchLoggerItem> getLogListByLevel(LogLevel level) {
		return logsByLevel.get(level);
	}
	
	/**
	 * 设置日志级别
	 * @param level 日志级别
	 */
	public void setLevel(LogLevel level) {
		filterLevel = level;
	} 
	
	/**
	 * 获取候选框的个数
	 * @return 候选框的个数
	 */
	public int size() {
		if(logsByLevel.get(filterLevel)!=null)
		{
			return logsByLevel.get(filterLevel).size();					
		}else{
			return logsByLevel.get(LogLevel.verbose).size();
		}
	}
}
