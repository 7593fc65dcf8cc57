// Stand-in for MoEngage's data-center choice.
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
}
