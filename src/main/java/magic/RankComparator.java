/*
 * Orders Ranked items by ascending rank via the difference of their ranks.
 */
package magic;

import java.util.Comparator;

public class RankComparator implements Comparator<Ranked>
{
    @Override
    public int compare(Ranked one, Ranked other)
    {
        return one.getRank()-other.getRank();
    }
}
