/*
 * Holds one configured voucher: its lowercase id, its name before color translation, and the
 * command templates run when it is used.
 */
package jalnemex;

import java.util.ArrayList;
import java.util.List;

public class VoucherType {

	private String id;
	private String name;
	private List<String> commands = new ArrayList<>();

	public VoucherType(String id, String name, List<String> commands) {
		this.id = id;
		this.name = name;
		this.commands = commands;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<String> getCommands() {
		return commands;
	}

}
