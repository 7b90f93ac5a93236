// Stand-in host machinery (Forge's loader and Minecraft's start), written for this project.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * What one draw asked for: the render types (with their textures), the corners drawn and the items.
 * A texture of a mod's namespace must be on the class path under assets/, or the draw fails.
 */
public class Frame implements MultiBufferSource {
	public final List<RenderType> renderTypes = new ArrayList<>();
	public final List<Frame.DrawnItem> items = new ArrayList<>();
	public int vertices;

	@Override
	public VertexConsumer m_6299_(RenderType type) {
		ResourceLocation texture = type.texture();
		String file = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		if (!texture.m_135827_().equals("minecraft") && Frame.class.getClassLoader().getResource(file) == null)
			throw new IllegalStateException("Missing texture " + file);
		renderTypes.add(type);
		return (pose, x, y, z) -> vertices++;
	}

	@Override
	public void drawItem(ItemStack stack, PoseStack pose) {
		items.add(new Frame.DrawnItem(stack, new Matrix4f(pose.m_85850_().m_252922_())));
	}

	public List<ResourceLocation> textures() {
		return renderTypes.stream().map(RenderType::texture).toList();
	}

	public record DrawnItem(ItemStack stack, Matrix4f pose) {
	}
}
