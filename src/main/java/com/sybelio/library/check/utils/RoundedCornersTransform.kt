package com.sybelio.library.check.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the image to the view's size (centre) and rounds the chosen corners with radius pixels.
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val leftTop: Boolean,
    private val rightTop: Boolean,
    private val leftBottom: Boolean,
    private val rightBottom: Boolean
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        val radii = floatArrayOf(
            if (leftTop) r else 0f, if (leftTop) r else 0f,
            if (rightTop) r else 0f, if (rightTop) r else 0f,
            if (rightBottom) r else 0f, if (rightBottom) r else 0f,
            if (leftBottom) r else 0f, if (leftBottom) r else 0f
        )
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radii, Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransform($radius,$leftTop,$rightTop,$leftBottom,$rightBottom)".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransform && other.radius == radius &&
            other.leftTop == leftTop && other.rightTop == rightTop && other.leftBottom == leftBottom && other.rightBottom == rightBottom

    override fun hashCode(): Int = ((((radius * 31 + leftTop.hashCode()) * 31 + rightTop.hashCode()) * 31 +
            leftBottom.hashCode()) * 31 + rightBottom.hashCode())
}
