/*
 * Upvote listener for the middle cell of a three-cell row. onUpvote builds a join point from the
 * static part that the class initializer sets up once, wraps itself, the new data and the point in
 * a closure, and hands it to the SafeAspectJ around advice. The closure ends in applyUpvote, which
 * stores the data one slot after the row's first index in the adapter's list and reports the item
 * id and upvoted flag to the outer view's listener.
 */
package com.galvevio.master.module.main.screen.summerwork;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenHeroesContentView$HeroesAdapter$2 implements ScreenHeroesSubitemView.OnUpvoteClickListener {
  private static JoinPoint.StaticPart onUpvoteStaticPart = null;
  final ScreenHeroesContentView.HeroesAdapter adapter;
  /**
   * The row's first entry index, (row - 1) * 3, shared with the left and right listeners of the
   * same row; this listener adds 1 to it.
   */
  final int position;

  static {
    initJoinPoints();
  }

  ScreenHeroesContentView$HeroesAdapter$2(ScreenHeroesContentView.HeroesAdapter heroesAdapter, int i) {
    this.adapter = heroesAdapter;
    this.position = i;
  }

  /**
   * Called from the static block so the static part is ready before the first onUpvote.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ScreenHeroesContentView.java", ScreenHeroesContentView$HeroesAdapter$2.class);
    onUpvoteStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onUpvote",
        "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesContentView$HeroesAdapter$2",
        "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesSubitemData", "data", "", "void"), 142);
  }

  @Override
  public void onUpvote(ScreenHeroesSubitemData updateData) {
    try {
      JoinPoint point = Factory.makeJP(onUpvoteStaticPart, this, this, updateData);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = {this, updateData, point};
      aspect.aroundJoinPoint(new ScreenHeroesContentView$HeroesAdapter$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The +1 selects the middle entry: for row 2, position is 3, so index 4 is replaced. The join
   * point is not used here.
   */
  static final void applyUpvote(ScreenHeroesContentView$HeroesAdapter$2 upvoteListener, ScreenHeroesSubitemData updateData, JoinPoint point) {
    upvoteListener.adapter.items.set(upvoteListener.position + 1, updateData);
    upvoteListener.adapter.getOuterView().listener.onUpvote(updateData.itemId, updateData.upvoted);
  }

  /**
   * Throws the caught Throwable as it is; with T inferred as unchecked at the call site, checked
   * exceptions need no throws clause, and the call never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
