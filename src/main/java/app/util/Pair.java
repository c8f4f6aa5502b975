package app.util;

import java.util.Objects;

/**
 * 一个Pair代表2个关联实体。通常是2个具有特定关系的对象。
 *
 * @param <F> 第一个对象的类型
 * @param <S> 第二个对象的类型
 */
public final class Pair<F, S> {
	/**
	 * 第一个对象
	 */
	public final F first;
	/**
	 * 第二个对象
	 */
	public final S second;

	/**
	 * 构造一个Pair
	 *
	 * @param first 第一个对象
	 * @param second 第二个对象
	 */
	public Pair(F first, S second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object o)
	{
		// Type arguments are not checked; only the two members are compared.
		if (!(o instanceof Pair)) {
			return false;
		}
		Pair p = (Pair) o;
		// 两个对象都必须相同
		return Objects.equals(p.first, first) && Objects.equals(p.second, second);
	}

	@Override
	public String toString()
	{
		return new StringBuilder("Pair{").append(first).append(" ").append(second).append("}").toString();
	}

	@Override
	public int hashCode()
	{
		// Null members hash as 0, and XOR makes Pair(a, b) and Pair(b, a) hash alike; equals still
		// tells them apart.
		return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
	}
}
