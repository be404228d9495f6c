package d3

typealias a_2 = com.airbnb.lottie.value.Keyframe<*>
