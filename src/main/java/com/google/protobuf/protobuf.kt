package com.google.protobuf

interface J0_2 {
    fun convert(value: Any?): Any?
}
