/*
 * Subclasses the scanner's CaptureActivity unchanged, as its own activity class.
 */
package com.bit.tharapa.ui.activity

import com.journeyapps.barcodescanner.CaptureActivity

class CaptureActivityPortrait: CaptureActivity()
