/*
 * Supported server versions in ascending order. isBefore and isAfter compare declaration
 * positions, so any new entry must keep that order.
 */
package jalnemex;

public enum ServerVersion {
	
	v1_8,
	v1_9,
	v1_10,
	v1_11,
	v1_12,
	v1_13,
	v1_13_1,
	v1_14,
	v1_15;
	
	public boolean isBefore(ServerVersion version){
		return this.ordinal() < version.ordinal();
	}
	
	public boolean isAfter(ServerVersion version){
		return this.ordinal() > version.ordinal();
	}
	
}
