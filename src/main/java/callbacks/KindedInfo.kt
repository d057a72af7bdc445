package callbacks

/**
 * Tells the banner loader which kind of placement asks for the banner.
 */
class KindedInfo(val kind: Int)
