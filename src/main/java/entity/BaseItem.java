/*
 * Abstract subclass of the adapter library's JSectionEntity, adding no members.
 */
package entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

public abstract class BaseItem extends JSectionEntity {
}
