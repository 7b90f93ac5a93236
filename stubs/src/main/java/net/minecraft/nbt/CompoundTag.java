// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Keeps each value as its Java type; type 99 in m_128425_ matches any number, as the host's does. */
public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Converts with Java's narrowing, so a stored float -1.5 reads as int -1; Minecraft floors
	 * float and double tags, giving -2.
	 */
	private Number number(String key) {
		return values.get(key) instanceof Number n ? n : 0;
	}

	public void m_128344_(String key, byte value) { values.put(key, value); }
	public void m_128376_(String key, short value) { values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public void m_128347_(String key, double value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
	public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
	public void m_128362_(String key, UUID value) { values.put(key, value); }

	public byte m_128445_(String key) { return number(key).byteValue(); }
	public short m_128448_(String key) { return number(key).shortValue(); }
	public int m_128451_(String key) { return number(key).intValue(); }
	public float m_128457_(String key) { return number(key).floatValue(); }
	public double m_128459_(String key) { return number(key).doubleValue(); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * Returns null for an absent key, where Minecraft throws.
	 */
	public UUID m_128342_(String key) { return (UUID) values.get(key); }

	public boolean m_128441_(String key) { return values.containsKey(key); }
	public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }

	public boolean m_128425_(String key, int type) {
		Object value = values.get(key);
		return type == 99 ? value instanceof Number : value != null && type == typeOf(value);
	}

	private static int typeOf(Object value) {
		if (value instanceof Byte) return 1;
		if (value instanceof Short) return 2;
		if (value instanceof Integer) return 3;
		if (value instanceof Float) return 5;
		if (value instanceof Double) return 6;
		if (value instanceof String) return 8;
		if (value instanceof CompoundTag) return 10;
		return 11;
	}

	@Override
	public String toString() { return values.toString(); }
}
