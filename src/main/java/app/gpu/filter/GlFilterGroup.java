/*
 * Runs a graph of GlFilters as one filter. inputMap lists, for each group input index, the filters
 * fed straight from that input, and each filter's targets lead on to later ones; getAllFilters
 * walks that graph. draw clears every member's inputs and feeds in the group's own. Then, in
 * passes, it draws each filter whose slot 0 is set into a framebuffer from framebufferManager (or
 * passes its input through when disabled) and forwards the result to its targets. When no waiting
 * filter is enabled, the ready filters draw into the group's target and the loop ends.
 */
package app.gpu.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import logging.Logger;
import texture.FramebufferManager;
import texture.FramebufferTexture;
import texture.Texture;

public abstract class GlFilterGroup extends GlFilter {
    public final Logger logger2 = Logger.getLogger(getClass().getSimpleName());
    /**
     * Maps an input index to the list of member filters fed from it; addFilter adds only under
     * index 0.
     */
    public final HashMap inputMap = new HashMap();

    @Override
    public void draw(FramebufferTexture target) {
        if (!this.initialized) {
            init();
        }
        target.holders.add(this);
        // Clearing every member's inputs keeps textures from an earlier draw from making a filter
        // look ready.
        HashSet allFilters = getAllFilters();
        Iterator it = allFilters.iterator();
        while (it.hasNext()) {
            ((GlFilter) it.next()).textures.clear();
        }
        // Hand the group's inputs to the filters registered for each input slot
        HashMap hashMap = this.inputMap;
        Iterator it2 = hashMap.keySet().iterator();
        while (it2.hasNext()) {
            int intValue = ((Integer) it2.next()).intValue();
            Texture texture = (Texture) this.textures.get(intValue);
            Iterator it3 = ((List) hashMap.get(Integer.valueOf(intValue))).iterator();
            while (it3.hasNext()) {
                ((GlFilter) it3.next()).setInput(intValue, texture);
            }
        }
        // Ready set: input filters whose slot 0 now holds a texture.
        HashSet hashSet = new HashSet();
        Iterator it4 = hashMap.values().iterator();
        while (it4.hasNext()) {
            Iterator it5 = ((List) it4.next()).iterator();
            while (it5.hasNext()) {
                GlFilter glFilter = (GlFilter) it5.next();
                if (glFilter.textures.get(0) != null) {
                    hashSet.add(glFilter);
                }
            }
        }
        // Draw the filters whose first input is ready and pass their output on to their targets
        while (true) {
            allFilters.removeAll(hashSet);
            // Stops when filters remain but none is ready, as with one whose slot 0 is never fed.
            if (hashSet.isEmpty() && !allFilters.isEmpty()) {
                this.logger2.getClass();
                break;
            }
            Iterator it6 = allFilters.iterator();
            // Checks only the filters still waiting, not the ready ones. For a chain A to B, pass
            // one has A ready and B waiting and enabled, so A draws into a framebuffer and B
            // receives it. Pass two has B ready and nothing waiting, so B draws into target.
            boolean anyEnabled = false;
            while (it6.hasNext()) {
                if (((GlFilter) it6.next()).isEnabled()) {
                    anyEnabled = true;
                    break;
                }
            }
            Iterator it7 = hashSet.iterator();
            while (it7.hasNext()) {
                GlFilter glFilter2 = (GlFilter) it7.next();
                if (!anyEnabled) {
                    // Draws into the group's target whether or not this filter is enabled.
                    glFilter2.draw(target);
                    continue;
                }
                Texture output;
                if (glFilter2.isEnabled()) {
                    FramebufferTexture framebuffer = this.framebufferManager.obtain(0, 0);
                    output = framebuffer;
                    framebuffer.holders.add(this);
                    glFilter2.draw(framebuffer);
                    framebuffer.holders.remove(this);
                } else {
                    // A disabled filter forwards its own slot-0 input unchanged.
                    this.framebufferManager.release(glFilter2);
                    output = (Texture) glFilter2.textures.get(0);
                }
                Iterator it8 = glFilter2.targets.keySet().iterator();
                while (it8.hasNext()) {
                    GlFilter glFilter3 = (GlFilter) it8.next();
                    // Setting slot 0 of a downstream filter makes it ready in the next pass.
                    glFilter3.setInput(((Integer) glFilter2.targets.get(glFilter3)).intValue(), output);
                }
            }
            if (!anyEnabled) {
                break;
            }
            hashSet.clear();
            Iterator it9 = allFilters.iterator();
            while (it9.hasNext()) {
                GlFilter glFilter4 = (GlFilter) it9.next();
                if (glFilter4.textures.get(0) != null) {
                    hashSet.add(glFilter4);
                }
            }
        }
        this.framebufferManager.release(this);
    }

    @Override
    public void init() {
        this.framebufferManager = FramebufferManager.getFramebufferManager();
        Iterator it = getAllFilters().iterator();
        while (it.hasNext()) {
            GlFilter glFilter = (GlFilter) it.next();
            glFilter.setFramebufferManager(this.framebufferManager);
            glFilter.init();
        }
        this.initialized = true;
    }

    @Override
    public final boolean isEnabled() {
        if (this.enabled) {
            Iterator it = getAllFilters().iterator();
            while (it.hasNext()) {
                if (((GlFilter) it.next()).isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setFramebufferManager(FramebufferManager framebufferManager) {
        this.framebufferManager = framebufferManager;
        Iterator it = getAllFilters().iterator();
        while (it.hasNext()) {
            ((GlFilter) it.next()).setFramebufferManager(framebufferManager);
        }
    }

    @Override
    public final void setInput(int index, Texture texture) {
        this.textures.put(index, texture);
        if (texture instanceof FramebufferTexture) {
            ((FramebufferTexture) texture).holders.add(this);
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        Iterator it = getAllFilters().iterator();
        while (it.hasNext()) {
            ((GlFilter) it.next()).destroy();
        }
    }

    /**
     * There is no duplicate check: adding a filter twice lists it twice, and draw then sets its
     * input twice.
     */
    public final void addFilter(GlFilter glFilter) {
        HashMap hashMap = this.inputMap;
        List list = (List) hashMap.get(0);
        if (list == null) {
            list = new ArrayList();
            hashMap.put(0, list);
        }
        list.add(glFilter);
    }

    // Collects the input filters and everything reachable through their targets
    public final HashSet getAllFilters() {
        // Breadth-first: hashSet2 is the current frontier and hashSet3 collects its targets. With
        // inputs [A], A targeting B and B targeting C, the frontiers are {A}, {B} and {C}, and the
        // result is {A, B, C}.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        Iterator it = this.inputMap.values().iterator();
        while (it.hasNext()) {
            hashSet2.addAll((List) it.next());
        }
        HashSet hashSet3 = new HashSet();
        while (!hashSet2.isEmpty()) {
            hashSet.addAll(hashSet2);
            hashSet3.clear();
            Iterator it2 = hashSet2.iterator();
            while (it2.hasNext()) {
                hashSet3.addAll(((GlFilter) it2.next()).targets.keySet());
            }
            hashSet2.clear();
            hashSet2.addAll(hashSet3);
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return "group-" + this.name;
    }
}
