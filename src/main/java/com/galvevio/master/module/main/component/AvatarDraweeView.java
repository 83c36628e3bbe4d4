/*
 * A Fresco SimpleDraweeView that shows a circular avatar with a thin border and a placeholder
 * image, both scaled with FIT_CENTER. The constructors call initComponent, which passes through
 * SafeAspectJ's around advice to the static applyAvatarHierarchy. That method replaces whatever
 * hierarchy the superclass built. The three- and four-argument constructors delegate to the
 * two-argument one and ignore their style values.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AvatarDraweeView extends SimpleDraweeView {
	/**
	 * Describes the initComponent execution, and is set once in the static initializer.
	 */
	private static JoinPoint.StaticPart initComponentStaticPart = null;

	static {
		initStaticParts();
	}

	/**
	 * Each constructor declares Throwable only because initComponent does.
	 */
	public AvatarDraweeView(Context context) throws Throwable {
		super(context);
		initComponent();
	}

	public AvatarDraweeView(Context context, AttributeSet attrs) throws Throwable {

		super(context, attrs);
		initComponent();
	}

	public AvatarDraweeView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
		this(context, attrs);

	}

	public AvatarDraweeView(Context context, AttributeSet attrs, int defStyle, int defStyleAttr) throws Throwable {
		this(context, attrs);

	}

	/**
	 * The hierarchy passed in is replaced at once by initComponent, so only the avatar hierarchy
	 * remains.
	 */
	public AvatarDraweeView(Context context, GenericDraweeHierarchy hierarchy) throws Throwable {
		super(context, hierarchy);
		initComponent();
	}

	private static void initStaticParts() {
		Factory factory = new Factory("AvatarDraweeView.java", AvatarDraweeView.class);
		initComponentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.component.AvatarDraweeView",
				"", "", "", "void"), 45);
	}

	/**
	 * Public, so calling it again rebuilds the hierarchy and discards any changes made to it
	 * since.
	 */
	public void initComponent() throws Throwable {
		JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		// The array order must match what AvatarDraweeViewInitClosure.run unpacks: view, then join
		// point.
		Object[] state = {this, point};
		aspect.aroundJoinPoint(new AvatarDraweeViewInitClosure(state).linkClosureAndJoinPoint(69648));
	}

	static final void applyAvatarHierarchy(AvatarDraweeView self, JoinPoint joinPoint) {
		RoundingParams roundingParams = new RoundingParams().setRoundAsCircle(true);
		roundingParams.setBorderColor(Color.parseColor("#E9E9E9"));
		// The border width is passed to RoundingParams as the number 2, with no density
		// conversion.
		roundingParams.setBorderWidth(2);
		GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(self.getResources())
				.setPlaceholderImage(ResourcesManager.instance().getDrawable(R.drawable.ic_student_head))
				.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
				.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
				.setRoundingParams(roundingParams);
		GenericDraweeHierarchy hierarchy = builder.build();

		// The new hierarchy takes the place of the one set up by the superclass constructor.
		self.setHierarchy(hierarchy);
	}
}
