package com.sybelio.library.takevideo

import androidx.fragment.app.Fragment

/**
 * Base of the video recording and preview fragments (YQTakeVideoFrg, YQPreVideoFrg).
 */
open class BaseFrg : Fragment()
