package T5

/** The JSON field name annotation of Gson. */
typealias b_2 = com.google.gson.annotations.SerializedName
