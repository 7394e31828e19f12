package unnamed;

public final class PlayerController extends Controller {
  
  public Player player;
  private int lastLeftTime;
  private int lastRightTime;
  private int lastUpTime;
  private int lastDownTime;
  
  public PlayerController(InputContext context, Player player) {
    super(context, player);
    this.player = player;
    this.resetTimers();
  }

  private void resetTimers() {
    this.lastLeftTime = 0;
    this.lastRightTime = 0;
    this.lastUpTime = 0;
    this.lastDownTime = 0;
  }

  public final void onTick() throws Exception {
    if(this.e_2 == 1) {
      int itemIndex;
      if((itemIndex = a_2.itemNear(this.a_3, a_2.count)) == 255) {
        if(this.a_3.m_3()) {
          this.a_3.i = this.f.i;
          this.a_3.k = this.f.k - 65536;
          this.a_3.b_6 = 1;
          this.a_3.h(139);
          this.a_3.i_3 = false;
          this.a_3.O = 1;
          this.f.h(140);
          this.f.Q = 0;
        } else {
          this.m();
        }
      } else {
        LevelItem item = a_2.items[itemIndex];
        int itemType;
        int slotKind;
        if((slotKind = ItemTypes.slotOf(itemType = a_2.items[itemIndex].getType())) != -1) {
          switch(slotKind) {
            case 0:
              if(this.a_3.ad == 255) {
                a_2.a_4(itemIndex);
                a_4.a_6.a_3(itemIndex);
                this.a_3.ad = itemType;
                this.n();
                this.a_3.c(item.a_3, item.b, item.c);
                return;
              }

              a_4.a_3.a_7 = false;
              a_4.a_18.a(this.player.ad, itemType, item.a_3, item.b, item.c);
              a_4.a_3.a_7 = true;
              if(a_4.a_18.a_8 == 1) {
                int itemX = item.a_3;
                int itemY = item.b;
                int itemZ = item.c;
                a_2.a_5(itemIndex, this.a_3.ad);
                this.a_3.ad = itemType;
                this.a_3.c(itemX, itemY, itemZ);
                this.n();
                a_4.e(1, ItemTypes.name(itemType));
                return;
              }
              break;
            case 1:
              if(this.a_3.ae == 255) {
                a_2.a_4(itemIndex);
                a_4.a_6.a_3(itemIndex);
                this.a_3.ae = itemType;
                this.n();
                a_4.e(1, ItemTypes.name(itemType));
                this.a_3.d(item.a_3, item.b, item.c);
                return;
              }

              a_4.a_3.a_7 = false;
              a_4.a_18.a(this.player.ae, itemType, item.a_3, item.b, item.c);
              a_4.a_3.a_7 = true;
              if(a_4.a_18.a_8 == 1) {
                int itemX = item.a_3;
                int itemY = item.b;
                int itemZ = item.c;
                a_2.b_2(itemIndex, this.a_3.ae);
                this.a_3.ae = itemType;
                this.a_3.d(itemX, itemY, itemZ);
                this.n();
                a_4.e(1, ItemTypes.name(itemType));
                return;
              }
              break;
            case 2:
              if(this.a_3.af == 255) {
                a_2.a_4(itemIndex);
                a_4.a_6.a_3(itemIndex);
                this.a_3.af = itemType;
                this.n();
                a_4.e(1, ItemTypes.name(itemType));
                return;
              }

              a_4.a_3.a_7 = false;
              a_4.a_18.d(this.player.af, itemType);
              a_4.a_3.a_7 = true;
              if(a_4.a_18.a_8 == 1) {
                a_2.c(itemIndex, this.a_3.af);
                this.a_3.af = itemType;
                this.n();
                a_4.e(1, ItemTypes.name(itemType));
              }
            default:
              break;
          }

          return;
        }

        a_2.a_4(itemIndex);
        a_4.a_6.a_3(itemIndex);
        if(itemType == 24) {
          if(this.player.V == 0) {
            a_4.a(null, TextRenderer.get(2, 16));
          }

          this.player.V += 3;
        } else if(itemType == 16) {
          this.player.a_4(itemType, 4);
        } else {
          this.player.a_4(itemType, 1);
        }

        if(itemType == 18) {
          a_4.e(43);
        } else if(itemType == 17) {
          a_4.e(42);
        } else if(itemType == 15) {
          a_4.e(44);
        } else if(itemType == 1) {
          a_4.e(45);
        } else if(itemType == 2) {
          a_4.e(46);
        } else if(itemType == 1) {
          a_4.e(45);
        } else if(itemType == 0) {
          a_4.e(47);
        } else {
          a_4.e(1, ItemTypes.name(itemType));
        }

        this.n();
      }
    } else if(this.e_2 == 6) {
      if(this.a_3.B() && (b_2 != null && b_2.E() || c_2 != null && c_2.E())) {
        this.a_3.f = true;
        this.a_3.g = true;
      } else {
        this.a_3.g = false;
        this.a_3.f = true;
      }
    } else if(this.e_2 == 8 && this.a_3.y()) {
      this.u();
    }

  }

  public final void onPress() throws Exception {
    if(this.e_2 == 6) {
      this.a(this.a_3.v, true);
    }

  }

  public final void onRelease() throws Exception {
    if(this.a_3.a_3.e_2 == 1) {
      if(this.a_3.i_3) {
        this.a_3.i_3 = false;
        return;
      }

      if(this.e_2 != 6) {
        this.a_3.i_3 = true;
        return;
      }
    }

  }

  public final void onCancel() throws Exception {
    if(this.e_2 != 1) {
      if(this.e_2 == 6) {
        this.a_3.f = false;
      }

    }
  }

  public final void onUpRepeat(int repeat) throws Exception {
    if(this.e_2 == 1) {
      if(repeat == 0) {
        int now;
        int elapsed;
        // a second press within 250 ms counts as a double press
        if((elapsed = (now = a_4.a_20.a_2()) - this.lastUpTime) < 250) {
          this.x();
        } else if(!this.a_3.m_3() || this.a_3.done) {
          this.a_3.O = 2;
          this.a_3.o_2();
        }

        this.lastUpTime = now;
      } else if(!this.a_3.m_3() || this.a_3.done) {
        this.a_3.O = 2;
        this.a_3.o_2();
      }

    } else if(this.e_2 == 6) {
      this.f(0);
      this.a_3.o_2();
    } else if(this.e_2 == 8) {
      // 16.16 fixed-point scroll, clamped to the range around the entity
      int scrolled = this.a_3.an - (3932160 + (repeat << 16));
      int limit = this.a_3.k - this.f_2;
      this.a_3.an = scrolled > limit?scrolled:limit;
      this.a_3.h = false;
    }
  }

  public final void onDownRepeat(int repeat) throws Exception {
    if(this.e_2 == 1) {
      if(repeat == 0) {
        int now;
        int elapsed;
        if((elapsed = (now = a_4.a_20.a_2()) - this.lastDownTime) < 250) {
          this.y();
        } else if(!this.a_3.m_3() || this.a_3.done) {
          this.a_3.O = 1;
          this.a_3.p_2();
        }

        this.lastDownTime = now;
      } else if(!this.a_3.m_3() || this.a_3.done) {
        this.a_3.O = 1;
        this.a_3.p_2();
      }

    } else if(this.e_2 == 6) {
      if(this.a_3.B()) {
        this.f(1);
        this.a_3.p_2();
      }

    } else if(this.e_2 == 8) {
      int scrolled = this.a_3.an + (3932160 + (repeat << 16));
      int limit = this.a_3.k + this.f_2;
      this.a_3.an = scrolled < limit?scrolled:limit;
      this.a_3.h = false;
    }
  }

  public final void onLeftRepeat(int repeat) throws Exception {
    if(this.e_2 == 1) {
      if(repeat == 0) {
        int now;
        int elapsed;
        if((elapsed = (now = a_4.a_20.a_2()) - this.lastLeftTime) < 250) {
          this.g(2);
        } else if(!this.a_3.m_3() || this.a_3.done) {
          this.a_3.q_2();
        }

        this.lastLeftTime = now;
      } else if(!this.a_3.m_3() || this.a_3.done) {
        this.a_3.q_2();
      }

    } else if(this.e_2 == 6) {
      if(!InputContext.touchScreen || a_4.usedKeys) {
        this.a(2, false);
      }

    } else if(this.e_2 == 8) {
      int scrolled = this.a_3.am - (3932160 + (repeat << 16));
      int limit = this.a_3.i - this.f_2;
      this.a_3.am = scrolled > limit?scrolled:limit;
      this.a_3.h = false;
    }
  }

  public final void onRightRepeat(int repeat) throws Exception {
    if(this.e_2 == 1) {
      if(repeat == 0) {
        int now;
        int elapsed;
        if((elapsed = (now = a_4.a_20.a_2()) - this.lastRightTime) < 250) {
          this.g(3);
        } else if(!this.a_3.m_3() || this.a_3.done) {
          this.a_3.r_2();
        }

        this.lastRightTime = now;
      } else if(!this.a_3.m_3() || this.a_3.done) {
        this.a_3.r_2();
      }

    } else if(this.e_2 == 6) {
      if(!InputContext.touchScreen || a_4.usedKeys) {
        this.a(3, false);
      }

    } else if(this.e_2 == 8) {
      int scrolled = this.a_3.am + (3932160 + (repeat << 16));
      int limit = this.a_3.i + this.f_2;
      this.a_3.am = scrolled < limit?scrolled:limit;
      this.a_3.h = false;
    }
  }

  public final void onStop() throws Exception {
    this.a_3.s_2();
  }
}
