// Stand-in for the SDK's ads module (an ad service is not rebuilt here): it serves no ad units.
package com.zendevia.ads

import com.zendevia.di.module.DiModule

class AdUnit(val type: Type) {
    enum class Type { OUTSTREAM }
}

/** Answers from the ad units that it is given. */
class AdUnitsExistChecker(private val adUnits: List<AdUnit>) {
    fun isAdUnitWithTypeExistInLivestream(type: AdUnit.Type): Boolean = adUnits.any { it.type == type }
}

val adsServiceScopedModule: DiModule.() -> Unit = {
    singleProvide(AdUnitsExistChecker::class.java, "") { AdUnitsExistChecker(emptyList()) }
}
