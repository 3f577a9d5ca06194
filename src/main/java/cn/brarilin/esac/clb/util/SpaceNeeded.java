/*
 * GrammerException subtype thrown when two tags are not separated by whitespace.
 */
package cn.brarilin.esac.clb.util;

public class SpaceNeeded extends GrammerException {
	public SpaceNeeded(String message) {
		super(message);
	}

	private static final long serialVersionUID = 1L;

}
