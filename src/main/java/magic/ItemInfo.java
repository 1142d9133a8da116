/*
 * Plain data holder for title, path, url and count; Lombok generates both constructors and all
 * getters and setters.
 */
package magic;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class ItemInfo {
    private String title;
    private String path;
    private String url;
    private int count;

}
