/*
 * Holds the parsed city regions response, whose data wrapper carries a list of RegionsBean entries
 * with a name, id, parent id, pinyin and search keywords. Reads and writes of the region list go
 * through SafeAspectJ's around advice. Each accessor builds a join point from a static part set up
 * when DataBean loads and packs the bean and its arguments into a closure; the advice then calls
 * back into the static body methods. The getter hides the advice's checked Throwable with rethrow,
 * while the setter declares it.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetCityRegionsResultBean extends ResultBean{
	
	@SerializedName("data")
	private DataBean data;
	
	public DataBean getData() {
		return data;
	}
	
	public void setData(DataBean data) {
		this.data = data;
	}
	
	public static class DataBean {

		/**
		 * These are set once by the static initializer below; the accessors use them without a
		 * null check.
		 */
		private static JoinPoint.StaticPart getRegionsJoinPoint = null;
		private static JoinPoint.StaticPart setRegionsJoinPoint = null;
		
		@SerializedName("regions")
		private List<RegionsBean> regions;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("GetCityRegionsResultBean.java", DataBean.class);
			getRegionsJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRegions",
					"com.galvevio.master.service.net.bean.GetCityRegionsResultBean$DataBean", "", "", "",
					"java.util.List"), 29);
			setRegionsJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRegions",
					"com.galvevio.master.service.net.bean.GetCityRegionsResultBean$DataBean", "java.util.List", "regions",
					"", "void"), 33);
		}

		/**
		 * This body is reached through AjcClosure1 and returns the field as it is, so it returns
		 * null when Gson found no regions key.
		 */
		static final List getRegions_aroundBody0(DataBean dataBean, JoinPoint joinPoint) {
			return dataBean.regions;
		}

		/**
		 * This body is reached through AjcClosure3 and stores the caller's list reference itself,
		 * so later changes to that list show through the bean.
		 */
		static final void setRegions_aroundBody2(DataBean dataBean, List regions, JoinPoint joinPoint) {
			dataBean.regions = regions;
		}
		
		// Runs the getter through the SafeAspectJ around advice
		public List<RegionsBean> getRegions() {
			try {
				JoinPoint joinPoint = Factory.makeJP(getRegionsJoinPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] closureState = {this, joinPoint};
				// The advice returns the body's list as an Object, which is cast back here. The
				// state order must match AjcClosure1.run: bean first, then join point.
				return (List) aspect.aroundJoinPoint(new GetCityRegionsResultBean$DataBean$AjcClosure1(closureState)
						.linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				// rethrow always throws, so this throw statement never completes. It only meets
				// Java's rule that the method must end in a return or a throw, and the original
				// Throwable, checked or not, reaches the caller unchanged.
				throw rethrow(thrown);
			}
		}
		
		// Runs the setter through the SafeAspectJ around advice
		public void setRegions(List<RegionsBean> regions) throws Throwable {
			JoinPoint joinPoint = Factory.makeJP(setRegionsJoinPoint, this, this, regions);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order must match AjcClosure3.run: bean, then list, then join point.
			Object[] closureState = {this, regions, joinPoint};
			aspect.aroundJoinPoint(new GetCityRegionsResultBean$DataBean$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
		}

		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast to the type variable is erased at run time, so any Throwable passes through
			// and is thrown as it is.
			throw (T) thrown;
		}
		
		/**
		 * Holds one region entry; when it is shown as a list item, its title is the region name.
		 */
		public static class RegionsBean extends SimpleListItemBean{

			@SerializedName("name")
			private String name;
			
			@SerializedName("id")
			private int id;
			
			@SerializedName("parent_id")
			private int parentId;
			
			@SerializedName("pinyin")
			private String pinyin;

			@SerializedName("search_keyword")
			private List<String> searchKeyword;

			public String getName() {
				return name;
			}
			
			public int getId() {
				return id;
			}
			
			public int getParentId() {
				return parentId;
			}
			
			public String getPinyin() {
				return pinyin;
			}

			public List<String> getSearchKeyword() {
				return searchKeyword;
			}

			/**
			 * Supplies the name as the title that SimpleListItemBean asks for, so a null name
			 * gives a null title.
			 */
			@Override public String getTitle() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}
			
			public void setId(int id) {
				this.id = id;
			}
			
			public void setParentId(int parentId) {
				this.parentId = parentId;
			}
			
			public void setPinyin(String pinyin) {
				this.pinyin = pinyin;
			}

			public void setSearchKeyword(List<String> searchKeyword) {
				this.searchKeyword = searchKeyword;
			}
		}

	}
}
