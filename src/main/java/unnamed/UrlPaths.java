/*
 * Constant path names for two .act pages and a back-action name.
 */
package unnamed;

public class UrlPaths {
	public static final String mainCscenterPath = "/main_cscenter.act";
    public static final String zeroAffiliationMapPath = "/zero_affliation_map.act";

    public static final String ufBack = "uf_back";
}
