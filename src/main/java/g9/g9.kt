package g9

/** A generated serial descriptor; [e] are its element names. */
class y_2(val e: Array<String>)
