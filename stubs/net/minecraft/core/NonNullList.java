// Stand-in for Minecraft's NonNullList: a list of a given size that refuses nulls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(int size, E fill) { super(Collections.nCopies(size, Objects.requireNonNull(fill))); }

    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(size, fill); }

    @Override
    public E set(int index, E value) { return super.set(index, Objects.requireNonNull(value)); }
}
