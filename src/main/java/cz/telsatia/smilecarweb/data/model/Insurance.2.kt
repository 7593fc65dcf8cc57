package cz.telsatia.smilecarweb.data.model

import app.util.booleanOrFalse
import util.booleanOrTrue

/**
 * required is nullable. booleanOrFalse here and booleanOrTrue below decide which list a null lands
 * in.
 */
fun List<Insurance>.getBasicInsurances() = filter { it.required.booleanOrFalse }

fun List<Insurance>.getBonusInsurances() = filter { !it.required.booleanOrTrue }
